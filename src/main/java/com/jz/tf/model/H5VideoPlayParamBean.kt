/*
 * An empty model class with no fields or methods.
 */
package com.jz.tf.model

class H5VideoPlayParamBean
