package com.ht.connected.home.mobile;

/**
 * Written by hand in place of the BR class that the data-binding compiler generates (it is not in
 * this tree). Only the ids that code names as BR.&lt;name&gt; are here, with the values the
 * generated bindings notify for them: every setActivity notifies 1, and SelectBrandItemBinding,
 * the only binding that switches on BR.presenter, notifies 3 from setPresenter. The other bindings
 * pass their ids as plain numbers, and those do not agree with each other (presenter is 5 or 6 in
 * most of them), so no single table would fit them all.
 */
public class BR {
    public static final int _all = 0;

    public static final int activity = 1;

    public static final int presenter = 3;
}
