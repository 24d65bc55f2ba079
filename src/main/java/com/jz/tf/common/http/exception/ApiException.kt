/*
 * An exception type with no message, cause or fields of its own.
 */
package com.jz.tf.common.http.exception

class ApiException : Exception()
