/*
 * Declares f_2 components. a() uses a fixed version string. b() uses a version that a resolver
 * computes from the container's Context when the component is created.
 */
package com.google.firebase.o;

import android.content.Context;

import com.google.firebase.components.n;

public class h_2 {
  public static com.google.firebase.components.d_2<?> a(String libraryName, String version) {
    return com.google.firebase.components.d_2.g(
        f_2.a(libraryName, version),
        f_2.class);
  }

  public static com.google.firebase.components.d_2<?> b(
      String libraryName, a<Context> resolver) {
    return com.google.firebase.components.d_2.h(
            f_2.class)
        .b(
            n.g(Context.class))
        .f(g_2.b(libraryName, resolver))
        .d();
  }

  // Factory body: resolves the version from the container's Context
  static f_2 access$2700(String libraryName, a resolver, com.google.firebase.components.e_2 container) {
    // The resolver runs at creation time and its string becomes the version. The cast is needed
    // because the raw a type takes Object.
    return f_2.a(libraryName, resolver.a((Context) container.a(Context.class)));
  }

  /**
   * Turns a context into a version string for b().
   */
  public interface a<T> {
    String a(T context);
  }
}
