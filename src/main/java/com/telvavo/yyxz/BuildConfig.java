package com.telvavo.yyxz;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
