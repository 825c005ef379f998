package startup

/** Startup step run by App.kt; kind 0 creates the eager instances of [setup]'s container. */
class SetupTask(private val setup: ContainerSetup, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> setup.container.createEagerInstances()
        }
    }
}
