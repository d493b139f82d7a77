/*
 * Reports which of two flags on an e_2 are set for a feature. b() declares the component as a d_2
 * that needs a Context. Its factory wraps that Context in a provider of e_2. Each a(feature) call
 * reads both flags at one timestamp and maps the pair to one of four results.
 */
package com.google.firebase.l;

import android.content.Context;

import com.google.firebase.components.n;
import com.google.firebase.components.s;

public class c_2 implements d_2 {
  private com.google.firebase.m.a<e_2> a_4;

  private c_2(final Context context) {
    this(new s(com.google.firebase.l.a.a(context)));
  }

  c_2(com.google.firebase.m.a<e_2> provider) {
    this.a_4 = provider;
  }

  public static com.google.firebase.components.d_2<d_2> b() {
    return com.google.firebase.components.d_2
        .a(d_2.class)
        .b(n.g(Context.class))
        .f(b_2.b())
        .d();
  }

  // Factory body: builds the checker from the container's Context
  static d_2 access$2700(com.google.firebase.components.e_2 container) {
    return new c_2(container.a(Context.class));
  }

  static e_2 access$2800(Context context) {
    return e_2.a(context);
  }

  @Override
  public d_2.a a(String feature) {
    // One timestamp is taken so that both checks below are made at the same instant.
    long timestamp = System.currentTimeMillis();
    boolean sdkEnabled = a_4.get().c(feature, timestamp);
    boolean isGlobalEnabled = a_4.get().b(timestamp);
    // Both true gives COMBINED, only global gives GLOBAL, only the feature flag gives SDK, and
    // neither gives NONE.
    if (isGlobalEnabled && sdkEnabled) {
      return d_2.a.COMBINED;
    } else if (isGlobalEnabled) {
      return d_2.a.GLOBAL;
    } else if (sdkEnabled) {
      return d_2.a.SDK;
    } else {
      return d_2.a.NONE;
    }
  }
}
