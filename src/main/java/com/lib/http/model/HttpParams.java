package com.lib.http.model;

/**
 * The common request parameters. The app declares a slot for them (Global.httpParams) but sends
 * none.
 */
public class HttpParams {
}
