package app.image.transcode;

import app.image.options.DecodeOptions;
import app.image.resource.ImageResource;

/** Turns one image resource into another; may return null. */
public interface DrawableTransformer {
    ImageResource transform(ImageResource resource, DecodeOptions options);
}
