/*
 * Builds a string of name/version pairs. The container's set of f_2 entries is joined once, at
 * construction. Each a() call adds the entries the registrar's b() returns at that moment, joined
 * the same way.
 */
package com.google.firebase.o;

import com.google.firebase.components.n;

import java.util.Iterator;
import java.util.Set;

public class c_2 implements i_2 {
  private final d_2 b;
  private final String a;

  c_2(Set<f_2> libraries, d_2 registrar) {
    this.a = d(libraries);
    this.b = registrar;
  }

  public static com.google.firebase.components.d_2<i_2> b() {
    return com.google.firebase.components.d_2
        .a(i_2.class)
        .b(
            n.h(
                f_2.class))
        .f(b_2.b())
        .d();
  }

  // Factory body: builds the publisher from the container's set of entries
  static i_2 access$2700(com.google.firebase.components.e_2 container) {
    return new c_2(container.d(f_2.class), d_2.a());
  }

  // Joins entries as "name/version" separated by spaces
  private static String d(Set<f_2> libraryVersions) {
    StringBuilder userAgent = new StringBuilder();
    // Entries ("x","1") and ("y","2") give "x/1 y/2", in the Set's iteration order; an empty set
    // gives "".
    for (Iterator<f_2> i = libraryVersions.iterator(); i.hasNext(); ) {
      f_2 libraryVersion = i.next();
      userAgent
          .append(libraryVersion.b())
          .append('/')
          .append(libraryVersion.c());
      // Space only between entries, so there is no trailing space.
      if (i.hasNext()) {
        userAgent.append(' ');
      }
    }
    return userAgent.toString();
  }

  @Override
  public String a() {
    // Returns the fixed part alone when the registrar has nothing, so no trailing space is added.
    if (b.b().isEmpty()) {
      return a;
    } else {
      return a + ' ' + d(b.b());
    }
  }
}
