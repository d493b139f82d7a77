/*
 * Singleton component factory; a builds the c_2 component from the container through
 * c_2.access$2700.
 */
package com.google.firebase.o;

final class b_2 implements com.google.firebase.components.g_2 {
  private static final b_2 a = new b_2();

  private b_2() {}

  public static com.google.firebase.components.g_2 b() {
    return a;
  }

  @Override
  public Object a(com.google.firebase.components.e_2 container) {
    return c_2.access$2700(container);
  }
}
