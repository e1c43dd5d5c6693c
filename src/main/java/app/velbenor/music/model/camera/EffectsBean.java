package app.velbenor.music.model.camera;

/**
 * One effect of the recording screen's effect sheet: its label, thumbnail, the Lottie animation
 * (raw resource) played over the preview, and whether it is ticked.
 */
public class EffectsBean {
    private final String name;
    private final int image;
    private final int lottie;
    public boolean selected;

    public EffectsBean(String name, int image, int lottie, boolean selected) {
        this.name = name;
        this.image = image;
        this.lottie = lottie;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public int getLottie() {
        return lottie;
    }

    public boolean isSelected() {
        return selected;
    }
}
