package app.reminder;

import flow.FlowFactory;
import injection.ModuleBuilder;

public abstract class AppDispatchers {

    public static final ModuleBuilder scope = FlowFactory.createModule(NewReminderModule.module);

}
