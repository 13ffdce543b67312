package de.tellero.api.model.video;

import java.io.Serializable;

/**
 * The video formats screen.
 */
public class VideoFormatScreenResponse implements Serializable {
}
