/*
 * An empty model class that holds only an empty nested InfoBean class.
 */
package com.jz.tf.model

class DeviceConfigBean {
    class InfoBean
}
