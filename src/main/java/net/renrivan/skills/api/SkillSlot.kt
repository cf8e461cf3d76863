/*
 * The three slots in which a skill container holds skills.
 */
package net.renrivan.skills.api

enum class SkillSlot {

    PRIMARY,

    SECONDARY,

    THIRDARY

}
