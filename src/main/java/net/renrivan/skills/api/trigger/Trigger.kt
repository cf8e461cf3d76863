/*
 * A single action run against a given trigger environment.
 */
package net.renrivan.skills.api.trigger

interface Trigger {

    fun trigger(environment: TriggerEnvironment)

}
