/*
 * Extension on M_2 that reacts to a q_2 message. For o_2, it reads the current N_2 state from g
 * and may call g(). A p_2 message is handed to M_2.c, and a j_2 state raises an error.
 */
package app.callbacks2

import app.callbacks2.M_2
import app.callbacks2.N_2
import app.callbacks2.O_2
import app.callbacks2.c_2
import app.callbacks2.j_2
import app.callbacks2.k_2
import app.callbacks2.o_2
import app.callbacks2.p_2
import app.callbacks2.q_2

suspend fun M_2.handleMessage(msg: q_2) {
    when (msg) {
        is o_2 -> {
            when (val current = g.value as N_2) {
                is c_2 -> {}
                is k_2 -> {
                    // Identity check, not equals: g() runs only when the state is the very k_2
                    // object the message carries.
                    if (current === msg.a) {
                        g()
                    }
                }
                O_2.a -> {
                    g()
                }
                is j_2 -> {
                    error("Can't read in final state.")
                }
            }
        }
        is p_2 -> {
            M_2.c(this, msg)
        }
    }
}
