package com.ralnevio.surakshit_safar.helper;

/**
 * Holder of a screen's web service calls; the screens that keep one make their calls themselves.
 */
public class ServiceHandler {
}
