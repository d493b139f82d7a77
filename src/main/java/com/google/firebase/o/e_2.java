package com.google.firebase.o;

public final class e_2 {
  /**
   * Returns null rather than throwing when f.f_2 cannot be loaded at runtime.
   */
  public static String a() {
    try {
      return f.f_2.e.toString();
    } catch (NoClassDefFoundError ignored) {
      // the class is not on the classpath
      return null;
    }
  }
}
