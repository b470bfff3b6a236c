/*
 * A linked-list head that reports itself as an always-active job whose list is itself. In debug
 * mode its string names the JobNode entries.
 */
package kotlinx.coroutines

import coroutinesupport.Job
import coroutinesupport.JobNode
import coroutinesupport.debugEnabled
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import lists.LockFreeLinkedListHead

/**
 * Head element of a linked list of [JobNode]s.
 */
internal class t0_2 : LockFreeLinkedListHead(), Job {
    override fun isActive(): Boolean = true
    override fun getList(): t0_2 = this

    fun k0(s: String): String = buildString {
        append("List{")
        append(s)
        append("}[")
        var first = true
        var node = this@t0_2.P() as LockFreeLinkedListNode
        // The loop stops when stepping with R() returns to the head, so the list must be circular.
        // Entries that are not JobNode are skipped without a separator, so two JobNodes a and b
        // print as List{Active}[a, b].
        while (node != this@t0_2) {
            if (node is JobNode) {
                if (first) first = false else append(", ")
                append(node)
            }
            node = node.R()
        }

        append("]")
    }

    /**
     * Outside debug mode it uses the head's inherited string.
     */
    override fun toString(): String = if (debugEnabled()) k0("Active") else super.toString()
}
