package com.google.firebase.o;

public final class e_2 {
  /**
   * Returns null rather than throwing when kotlin.KotlinVersion cannot be loaded at runtime.
   */
  public static String a() {
    try {
      return kotlin.KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError ignored) {
      // the class is not on the classpath
      return null;
    }
  }
}
