package com.kingja.loadsir.callback;

/**
 * Stand-in for LoadSir (com.kingja.loadsir:loadsir, not served here): the "content" state. Showing
 * it hides every other state's view and shows the registered target again.
 */
public class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}
