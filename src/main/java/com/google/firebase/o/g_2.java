/*
 * Component factory that holds a library name and a resolver; when called, it passes both with the
 * container to h_2.access$2700 to build the f_2 entry.
 */
package com.google.firebase.o;

final class g_2 implements com.google.firebase.components.g_2 {
  private final String a;

  private final h_2.a b;

  private g_2(String libraryName, h_2.a resolver) {
    this.a = libraryName;
    this.b = resolver;
  }

  public static com.google.firebase.components.g_2 b(String libraryName, h_2.a resolver) {
    return new g_2(libraryName, resolver);
  }

  @Override
  public Object a(com.google.firebase.components.e_2 container) {
    return h_2.access$2700(a, b, container);
  }
}
