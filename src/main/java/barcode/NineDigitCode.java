/*
 * Makes getType return 9 for every subclass, because the override is final.
 */
package barcode;

import event.FragmentEventAction;

public abstract class NineDigitCode extends FragmentEventAction {

    @Override
    public final int getType(){
        return 9;
    };
}
