/*
 * Provider that holds a Context and, on each get, returns an e_2 made from it through
 * c_2.access$2800.
 */
package com.google.firebase.l;

import android.content.Context;

final class a implements com.google.firebase.m.a {
  private final Context a;

  private a(Context context) {
    this.a = context;
  }

  public static com.google.firebase.m.a a(Context context) {
    return new a(context);
  }

  @Override
  public Object get() {
    return c_2.access$2800(a);
  }
}
