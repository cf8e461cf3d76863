/*
 * Wraps a packet object, exposing it through original() and cast(), both typed Any.
 */
package net.renrivan.protocol.packet

interface Packet {

    fun original(): Any

    fun cast(): Any

}
