/*
 * A single no-argument callback that implementers run when notified.
 */
package com.p609915198.fwb.listener

interface CallBackListener {
    fun callBack()
}
