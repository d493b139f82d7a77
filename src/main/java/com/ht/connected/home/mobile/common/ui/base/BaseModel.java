/*
 * Empty base type for the models that presenters, executors and handlers are typed on.
 */
package com.ht.connected.home.mobile.common.ui.base;

public abstract class BaseModel {
}
