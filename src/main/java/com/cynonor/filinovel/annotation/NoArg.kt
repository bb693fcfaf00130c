/*
 * Marker annotation for classes, kept only in source, not compiled classes.
 */
package com.cynonor.filinovel.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class NoArg
