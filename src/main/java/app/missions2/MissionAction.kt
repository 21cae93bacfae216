/*
 * The three actions a mission can carry: GO, DISMISS and EVTAVIO.
 */
package app.missions2

enum class MissionAction {
    GO,
    DISMISS,
    EVTAVIO
}
