// Stand-in for Firebase Remote Config's rollouts-state interop type.
package a6

class RolloutsState(@JvmField val a: Set<RolloutAssignment>)
