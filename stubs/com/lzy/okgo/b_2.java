package com.lzy.okgo;

/**
 * Stand-in for OkGo under its obfuscated name com.lzy.okgo.b_2 (b(url) = get, f(url) = post).
 */
public class b_2 extends OkGo {
}
