/*
 * Shared fallback object encoder whose a call hands the object to d_2.access$3100, which always
 * throws b_2.
 */
package com.google.firebase.j.h;

final class a implements com.google.firebase.j.c_2 {

  private static final a a = new a();

  private a() {}

  public static com.google.firebase.j.c_2 b() {
    return a;
  }

  @Override
  public void a(Object obj, Object encoderContext) {
    d_2.access$3100(obj, (com.google.firebase.j.d_2) encoderContext);
  }
}
