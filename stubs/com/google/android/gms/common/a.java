package com.google.android.gms.common;

import java.util.concurrent.Callable;

/** Stands in for Play services' obfuscated callable (a) that works out a lookup result's message. */
public interface a extends Callable<Object> {
}
