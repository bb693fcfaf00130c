/*
 * Empty generic interface that declares no methods, usable only as a type.
 */
package com.cynonor.filinovel.base.adapter

interface OnAdapterClickListener<T>
