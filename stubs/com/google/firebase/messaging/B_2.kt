// Stand-in for an FCM task holder whose b slot completes a pending task.
package com.google.firebase.messaging

class B_2 {
    class Slot {
        var done = false
            private set
        var result: Any? = null
            private set

        fun d(value: Any?) { result = value; done = true }
    }

    @JvmField val b = Slot()
}
