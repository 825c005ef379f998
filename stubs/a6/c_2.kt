// Stand-in for Firebase Remote Config's rollout-assignment value: rollout id, variant id, parameter key and value, template version.
package a6

class c_2(
    @JvmField val b: String,
    @JvmField val c: String,
    @JvmField val d: String,
    @JvmField val e: String,
    @JvmField val f: Long,
) : RolloutAssignment()
