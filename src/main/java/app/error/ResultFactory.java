package app.error;

import java.util.Map;

import result.Result;

public interface ResultFactory {
    Result create(String text, int foregroundColor, int backgroundColor, int length, Map spanMap);
}
