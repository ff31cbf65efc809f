/*
 * View model behind a title bar, exposing observable text and visibility fields for data binding
 * plus click commands for each bar element. Callers or subclasses configure the bar through the
 * setters, which push values into the observables so bound views update. The back command calls
 * dismissDialog from the base view model. Every other command is an empty action, so a subclass
 * overrides the matching method to give that element behavior.
 */
package cn.pelvarix.library.mvvmbase.base;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;

public class TitleBarViewModel<M extends IBaseModel> extends BaseViewModel<M> {

    /**
     * Every visibility field starts as View.GONE, so each bar element stays hidden until its
     * setter is given View.VISIBLE or INVISIBLE.
     */
    public ObservableInt backVisibility = new ObservableInt(View.GONE);
    /**
     * The title starts empty, while leftText and rightText start with preset labels, so a view
     * bound to either shows that label until its setter replaces it.
     */
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> leftText = new ObservableField<>("啦啦");
    public ObservableInt rightIconVisibility = new ObservableInt(View.GONE);
    public ObservableInt leftIconVisibility = new ObservableInt(View.GONE);
    public ObservableInt rightVisibility = new ObservableInt(View.GONE);
    public ObservableInt titleVisibility = new ObservableInt(View.GONE);
    public ObservableField<String> rightText = new ObservableField<>("添加");

    public ObservableInt rightTextVisibility = new ObservableInt(View.GONE);
    public ObservableInt tabVisibility = new ObservableInt(View.GONE);
    //下拉菜单的Visibility
    public ObservableInt menuVisibility = new ObservableInt(View.GONE);

    public ObservableInt bottomLineVisibility = new ObservableInt(View.GONE);

    public ObservableInt subtitleVisibility = new ObservableInt(View.GONE);

    public ObservableInt dividerVisibility = new ObservableInt(View.GONE);

    public ObservableInt homeVisibility = new ObservableInt(View.GONE);
    public ObservableInt moreVisibility = new ObservableInt(View.GONE);

    public TitleBarViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each setter stores the value as given with no range check, so any int is accepted even
     * though views expect View.VISIBLE, INVISIBLE or GONE. ObservableInt notifies bound views only
     * when the new value differs, so setting the same value again triggers no update.
     */
    public void setBackVisibility(int visibility) {
        backVisibility.set(visibility);
    }

    public void setDividerVisibility(int visibility) {
        dividerVisibility.set(visibility);
    }

    /**
     * ObservableField also notifies only on a changed reference, and it accepts null, which bound
     * text views receive as is.
     */
    public void setTitle(String title) {
        this.title.set(title);
    }

    public void setLeftText(String leftText) {
        this.leftText.set(leftText);
    }

    public void setRightText(String rightText) {
        this.rightText.set(rightText);
    }

    //menu 下拉菜单
    public void setMenuVisibility(int visibility) {
        menuVisibility.set(visibility);
    }

    public void setRightIconVisibility(int visibility) {
        rightIconVisibility.set(visibility);
    }

    public void setTabVisibility(int visibility) {
        tabVisibility.set(visibility);
    }

    public void setLeftIconVisibility(int visibility) {
        leftIconVisibility.set(visibility);
    }
    public void setTitleVisibility(int visibility) {
        titleVisibility.set(visibility);
    }

    public void setSubtitleVisibility(int visibility) {
        subtitleVisibility.set(visibility);
    }

    public void setBottomLineVisibility(int visibility) {
        bottomLineVisibility.set(visibility);
    }

    public void setRightTextVisibility(int visibility) {
        rightTextVisibility.set(visibility);
    }

    public void setRightVisibility(int visibility) {
        rightVisibility.set(visibility);
    }

    public void setMoreVisibility(int visibility) {
        moreVisibility.set(visibility);
    }

    public void setHomeVisibility(int visibility) {
        homeVisibility.set(visibility);
    }

    /**
     * Each call builds a new command object, so anything that calls this method again gets a fresh
     * instance rather than a shared one.
     */
    public BindingCommand backClickCommand() {
        return new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Back is the only bar element with default behavior here.
                dismissDialog();
            }
        });
    }

    /**
     * This and every command below run an empty action. A subclass overrides the method and
     * returns its own command to make the element respond.
     */
    public BindingCommand rightIconClickCommand() {
        return new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }

    public BindingCommand titleClickCommand() {
        return new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }

    public BindingCommand leftTextClickCommand() {
        return new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }

    public BindingCommand shareClickCommand() {
        return new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }

    public BindingCommand subtitleClickCommand() {
        return new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }

    public BindingCommand leftIconClickCommand() {
        return new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }

    public BindingCommand homeClickCommand() {
        return new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }

    public BindingCommand moreClickCommand() {
        return new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }

    public BindingCommand rightTextClickCommand() {
        return new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }

    public BindingCommand searchClickCommand() {
        return new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }

    public BindingCommand tabClickCommand() {
        return new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }

    //下拉 menu
    public BindingCommand menuClickCommand() {
        // Like the others this is a no-op, so the drop-down menu does nothing on click until a
        // subclass overrides it.
        return new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }
}
