package de.zendenia.tellero.app.common.screencontext;

import android.os.Parcel;
import android.os.Parcelable;

import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsParameter;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;

/**
 * Provides information about where a certain activity was initiated.
 *
 * The screen,element,interaction values will correspond to the following custom dimensions:
 * <ul>
 *     <li>(Cd21) referrer of recipe = screen</li>
 *     <li>(Cd22) within the screen = element</li>
 *     <li>(Cd23) interaction with the element = interaction</li>
 * </ul>
 *
 * So in a nutshell, a {@link Origin} consists of the {@link #screen}, the {@link #element}
 * and the {@link #interaction}.
 *
 * The individual {@code screen, element, interaction} values will be seperated by an {@code #}
 */
public class Origin implements Parcelable {

    /**
     * Marks a url as error.
     */
    public static final String DEEPLINK_ERROR_URL_PREFIX = "error*";

    /**
     * Screen value for origins built from deeplinks. isFromDeeplink() compares against it.
     */
    public static final String Deeplink = "deeplink";

    /**
     * No origin set. Routing code should check with {@link Origin#exists()}
     * and avoid traking the origin when {@code false} is returned for this instance.
     * Used to initialize fields, that do not need an origin to initiate routes
     */
    public static Origin Empty() {
        // All fields are null, so exists() is false and applyTo() writes nothing.
        return new Origin(null, null, null);
    }

    /**
     * @param deeplink url self as origin
     * @return null if no url is supplied
     */
    public static Origin fromDeeplink(final String deeplink) {
        // A null deeplink gives null, not Empty(), so callers must null-check the result.
        if(deeplink == null)
            return null;

        return Origin.from(Deeplink, deeplink);
    }

    /**
     * @param deeplink url self as origin marked as an error
     */
    public static Origin fromDeeplinkAsError(final String deeplink) {
        // No null check here. String concatenation turns a null deeplink into "error*null".
        return Origin.from(Deeplink, DEEPLINK_ERROR_URL_PREFIX + deeplink);
    }

    /**
     * @see #from(String, String, String)
     */
    public static Origin from(final String screen, final String element) {
        return new Origin(screen, element, null);
    }

    /**
     * Create a new Origin.
     *
     * @param screen       from what screen the origin was called
     * @param element      which element at the screen initiated the origin
     * @param interaction  what kind of interaction did jump to the origin
     * @return  a new {@link Origin} instance based on the values provided
     */
    public static Origin from(final String screen, final String element, final String interaction) {
        return new Origin(screen, element, interaction);
    }

    /**
     * Parses and creates a new instance based on the format {@code screen#element#interaction}
     * @param origin to seperate as string
     * @return  a new {@link Origin} instance based on the values provided
     */
    public static Origin from(final String origin) {
        String parsedScreen = null;
        String parsedElement = null;
        String parsedInteraction = null;

        if(origin != null) {
            // The format is screen#element#interaction, e.g. "shop#buy#click" gives "shop", "buy"
            // and "click". Parts after the third are ignored. split() drops trailing empty
            // strings, so "shop#" yields only a screen.
            final String[] parts = origin.split("#");

            // Empty or blank parts become null, e.g. "#buy" gives no screen, so exists() is false.
            parsedScreen = parts.length > 0 ? toNullWhenEmpty(parts[0]) : null;
            parsedElement = parts.length > 1 ? toNullWhenEmpty(parts[1]) : null;
            parsedInteraction = parts.length > 2 ? toNullWhenEmpty(parts[2]) : null;
        }
        return new Origin(parsedScreen, parsedElement, parsedInteraction);
    }

    /**
     * Package-private. Other packages create instances through the static from() methods.
     */
    Origin(String screen, String element, String interaction) {
        this.screen = screen;
        this.element = element;
        this.interaction = interaction;
    }

    // -- Member

    private final String screen;
    private final String element;
    private final String interaction;

    /**
     * Indicates if an origin really exists (if it's properly initialized and wasn't {@link Origin#Empty()}).
     * If {@code false} is returned the target screen should avoid to track apply the origin.
     * @return      indicates if an origin exists
     */
    public boolean exists() {
        // Only the screen decides existence. An origin with an element but no screen counts as
        // absent.
        return this.screen != null;
    }

    /**
     * Convert the components of the origin to the tracking custom dimensions.
     *
     * @param future  target of the origin
     */
    public void applyTo(final AnalyticsAction future) {
        // Absent origins track nothing. Element and interaction are added only when set.
        if(!exists())
            return;

        // 21, 22 and 23 are the custom dimensions listed in the class comment.
        future.customDimension(AnalyticsParameter.CustomDimension.Hit.LinkIdSource, screen);
        if(element != null)
            future.customDimension(AnalyticsParameter.CustomDimension.Hit.LinkIdElement, element);
        if(interaction != null)
            future.customDimension(AnalyticsParameter.CustomDimension.Hit.LinkIdInteraction, interaction);
    }

    /**
     * Convert the components of the origin to the tracking custom dimensions.
     *
     * @param future  target of the origin
     */
    public void applyTo(final AnalyticsScreenView future) {
        if(!exists())
            return;

        future.customDimension(AnalyticsParameter.CustomDimension.Hit.LinkIdSource, screen);
        if(element != null)
            future.customDimension(AnalyticsParameter.CustomDimension.Hit.LinkIdElement, element);
        if(interaction != null)
            future.customDimension(AnalyticsParameter.CustomDimension.Hit.LinkIdInteraction, interaction);
    }

    public String getScreen() {
        return screen;
    }

    public String getElement() {
        return element;
    }

    public String getInteraction() {
        return interaction;
    }

    public boolean isFromDeeplink() {
        return exists() && Deeplink.equals(screen);
    }

    /**
     * Produces the format from(String) parses. Screen "shop" with interaction "click" gives
     * "shop##click", which parses back with a null element. Without a screen the output does not
     * parse back the same, e.g. element "buy" alone gives "buy", which is read as a screen.
     */
    public String asString() {
        final StringBuilder result = new StringBuilder();

        if(screen != null) {
            result.append(screen);
            result.append("#");
        }

        if(element != null)
            result.append(element);

        if(interaction != null) {
            result.append("#");
            result.append(interaction);
        }

        return result.toString();
    }

    // :: equals hashcode tostring

    @Override
    public String toString() {
        return asString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Origin origin = (Origin) o;

        // equals and hashCode both compare all three fields null-safely, which keeps them
        // consistent.
        if (screen != null ? !screen.equals(origin.screen) : origin.screen != null) return false;
        if (element != null ? !element.equals(origin.element) : origin.element != null)
            return false;
        return !(interaction != null ? !interaction.equals(origin.interaction) : origin.interaction != null);

    }

    @Override
    public int hashCode() {
        int result = screen != null ? screen.hashCode() : 0;
        result = 31 * result + (element != null ? element.hashCode() : 0);
        result = 31 * result + (interaction != null ? interaction.hashCode() : 0);
        return result;
    }

    // -- Utils

    /**
     * Checks if the origin originates from the given screen
     * @param aScreen   screen reference to compare
     * @return          {@code true} if the value matches false otherwise
     */
    public boolean isScreen(String aScreen) {
        // Precondition: screen is set, otherwise this throws NullPointerException. Use isFrom()
        // when the origin may be empty.
        return this.screen.equals(aScreen);
    }

    /**
     * Check if the origin is not null and the origin comes from a given screen
     *
     * @param aScreen   screen to compare
     * @return          {@code true} if this origin comes from the given screen. {@code false} if not or if no screen was given
     */
    public boolean isFrom(final String aScreen) {
        return this.screen != null && aScreen != null && isScreen(aScreen);
    }


    // -- Private Utils

    private static String toNullWhenEmpty(String value) {
        // Whitespace-only values count as empty, so " " becomes null.
        return value == null || value.trim().length() == 0 ? null : value;
    }

    // -- Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in Origin(Parcel).
        dest.writeString(this.screen);
        dest.writeString(this.element);
        dest.writeString(this.interaction);
    }

    /**
     * Reads in the same order writeToParcel() writes: screen, element, interaction.
     */
    protected Origin(Parcel in) {
        this.screen = in.readString();
        this.element = in.readString();
        this.interaction = in.readString();
    }

    public static final Creator<Origin> CREATOR = new Creator<Origin>() {
        public Origin createFromParcel(Parcel source) {
            return new Origin(source);
        }

        public Origin[] newArray(int size) {
            return new Origin[size];
        }
    };
}
