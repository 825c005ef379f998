package app.reminder;

import com.melvario.cyvato.domain.model.quarozo.ReminderType;

/**
 * Maps each ReminderType ordinal to its switch case number.
 */
public abstract class ReminderTypeMapping {
    public static final int[] $SwitchMap$com$melvario$cyvato$domain$model$quarozo$ReminderType;

    static {
        int[] mapping = new int[ReminderType.values().length];
        try {
            mapping[ReminderType.WATER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ReminderType.FERTILIZE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ReminderType.REPOT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$melvario$cyvato$domain$model$quarozo$ReminderType = mapping;
    }
}
