package app.reminder;

import flow.FlowFactory;
import org.koin.core.module.Module;

public abstract class AppDispatchers {

    public static final Module scope = FlowFactory.createModule(NewReminderModuleKt.getNewReminderModule());

}
