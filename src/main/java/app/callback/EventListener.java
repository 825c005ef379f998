package app.callback;

import app.tordevel.DiseaseCardRoutes;

public interface EventListener {
    void onEvent(DiseaseCardRoutes event);
}
