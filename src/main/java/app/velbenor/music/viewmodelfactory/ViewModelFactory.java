/*
 * Wraps one ready view model in a ViewModelProvider.Factory. The factory returns that same
 * instance whenever the requested class is the model's own class or a supertype of it, such as
 * ViewModel itself, and throws IllegalArgumentException for any other class.
 */
package app.velbenor.music.viewmodelfactory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Hands a view model that the screen has already made to ViewModelProviders. */
public class ViewModelFactory {
    private final ViewModel viewModel;

    public ViewModelFactory(ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public ViewModelProvider.Factory createFor() {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                if (modelClass.isAssignableFrom(viewModel.getClass())) {
                    return (T) viewModel;
                }
                throw new IllegalArgumentException("unexpected view model class " + modelClass.getName());
            }
        };
    }
}
