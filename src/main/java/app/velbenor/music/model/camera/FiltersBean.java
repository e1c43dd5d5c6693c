package app.velbenor.music.model.camera;

import app.velbenor.music.camera.egl.filter.GlFilter;

/** One filter of the recording screen's filter sheet: its label, thumbnail and whether it is ticked. */
public class FiltersBean {
    private final String name;
    private final int image;
    private final GlFilter filter;
    public boolean selected;

    public FiltersBean(String name, int image, GlFilter filter, boolean selected) {
        this.name = name;
        this.image = image;
        this.filter = filter;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public GlFilter getFilter() {
        return filter;
    }

    public boolean isSelected() {
        return selected;
    }
}
