package app.callback;

import navigation.DiseaseCardNavigation;

public interface EventListener {
    void onEvent(DiseaseCardNavigation event);
}
