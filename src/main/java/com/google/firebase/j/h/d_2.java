/*
 * Builds a configurable JSON-style encoder from two registries: class to object encoder (e) and
 * class to value encoder (f). Registering a class in one map removes it from the other, so each
 * class has at most one encoder. The constructor registers value encoders for String, Boolean and
 * Date. Each use of the encoder returned by f() creates a new e_2 from both maps, the fallback g
 * and the h flag, writes the object, then calls r on it.
 */
package com.google.firebase.j.h;

import com.google.firebase.j.f_2;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class d_2 implements com.google.firebase.j.g.b_2<d_2> {
  /**
   * Throwing fallback that g starts with, used for types that have no registered encoder.
   */
  private static final com.google.firebase.j.c_2<Object> a_4 = a.b();

  private static final com.google.firebase.j.e_2<String> b = com.google.firebase.j.h.b_2.b();
  private static final com.google.firebase.j.e_2<Boolean> c = c_2.b();
  /**
   * This b_2 is the nested Date encoder below, not the package-level b_2 used for Strings on the
   * line above.
   */
  private static final b_2 d = new b_2();

  private final Map<Class<?>, com.google.firebase.j.c_2<?>> e = new HashMap<>();
  private final Map<Class<?>, com.google.firebase.j.e_2<?>> f = new HashMap<>();
  private com.google.firebase.j.c_2<Object> g = d_2.a_4;
  /**
   * Flag passed to every e_2 that f() creates; it stays false unless h(true) is called.
   */
  private boolean h = false;

  public d_2() {
    m(String.class, b);
    m(Boolean.class, c);
    m(Date.class, d);
  }

  // Fallback used when no encoder is registered for the object's type
  static void access$3100(Object obj, com.google.firebase.j.d_2 encoderContext) {
    // getCanonicalName gives null for anonymous and local classes, so the message then ends in
    // "null".
    throw new com.google.firebase.j.b_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
  }

  static void access$3200(String value, f_2 valueWriter) throws IOException {
    valueWriter.d(value);
  }

  static void access$3300(Boolean value, f_2 valueWriter) throws IOException {
    valueWriter.e(value);
  }

  public com.google.firebase.j.a f() {
    return new com.google.firebase.j.a() {
      @Override
      public void a(Object obj, Writer writer) throws IOException {
        // A new e_2 on every call, so separate encode calls share only the maps, the fallback and
        // the flag.
        e_2 objectWriter =
            new e_2(
                writer,
                d_2.this.e,
                d_2.this.f,
                d_2.this.g,
                d_2.this.h);
        objectWriter.i(obj, false);
        objectWriter.r();
      }

      @Override
      public String b(Object obj) {
        StringWriter stringWriter = new StringWriter();
        // An IOException is dropped here, so the caller gets whatever text was written before the
        // failure, possibly "".
        try {
          a(obj, stringWriter);
        } catch (IOException unused) {
        }

        return stringWriter.toString();
      }
    };
  }

  public d_2 g(com.google.firebase.j.g.a configurator) {
    configurator.a(this);
    return this;
  }

  public d_2 h(boolean ignoreNulls) {
    this.h = ignoreNulls;
    return this;
  }

  @Override
  public <T> d_2 a(Class<T> clazz, com.google.firebase.j.c_2<? super T> objectEncoder) {
    e.put(clazz, objectEncoder);
    // Re-registering a class replaces any earlier encoder of either kind; a class must not also
    // keep its value encoder.
    f.remove(clazz);
    return this;
  }

  public <T> d_2 m(
      Class<T> clazz, com.google.firebase.j.e_2<? super T> valueEncoder) {
    f.put(clazz, valueEncoder);
    // Same exclusion in reverse: a value encoder pushes out any object encoder for the class.
    e.remove(clazz);
    return this;
  }

  private static final class b_2 implements com.google.firebase.j.e_2<Date> {

    private static final DateFormat a;
    static {
      // The pattern has milliseconds and a literal Z; setting the zone to UTC on the next line is
      // what makes that Z accurate.
      a = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      a.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void a(Date date, f_2 valueWriter) throws IOException {
      valueWriter.d(a.format(date));
    }
  }
}
