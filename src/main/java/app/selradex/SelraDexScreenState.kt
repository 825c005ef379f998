/*
 * Immutable state of the photo tips screen holding the instruction list shown by the image pager.
 */
package app.selradex

import app.instructions.InstructionItem

data class SelraDexScreenState(val listInstruction: List<InstructionItem>) {

    override fun toString(): String {
        return "SelraDexScreenState(listInstruction=$listInstruction)"
    }
}
