/*
 * Keeps the CreateFragment it is built with; initViews() assigns it as the adapter's action
 * listener, and it overrides no methods.
 */
package app.screen;

import adapters.CreateItemAdapter;

public final class CreateFragmentListener implements CreateItemAdapter.CreateActionListener {
    public final CreateFragment fragment;
    public CreateFragmentListener(CreateFragment fragment) {
        this.fragment = fragment;
    }
}
