package de.zendenia.tellero.app.screen.user.new_account;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

@SuppressWarnings({ "CloneDoesntCallSuperClone", "WeakerAccess" })
public final class CreatedNewAccountParams extends NavParams implements
        NavParams.Injector<CreatedNewAccountViewModel>
{
    // Bundle keys for both emails. toBundle and the Bundle constructor must use the same keys, or
    // restored values come back null.
    private final static class Keys
    {
        static private final String OLD_EMAIL = "oldEmail";
        static private final String NEW_EMAIL = "newEmail";
    }

    // The data
    private String oldEmail;
    private String newEmail;

    // The CTor for framework use (restoring).
	@SuppressWarnings("UnnecessaryThis")
    public CreatedNewAccountParams(Bundle bundle)
    {
        // A missing key yields null, so a restored instance can carry null emails.
        this.oldEmail = bundle.getString(Keys.OLD_EMAIL);
        this.newEmail = bundle.getString(Keys.NEW_EMAIL);
    }

    // The public CTor to be used by developers.
    public CreatedNewAccountParams()
    {
    }

    public static CreatedNewAccountParams from(Bundle bundle) {
        return new CreatedNewAccountParams(bundle);
    }

    public static CreatedNewAccountParams create() {
        return new CreatedNewAccountParams();
    }

    // Copies both emails into the view model's package-private fields, which buildText reads.
    @Override
    public void inject(CreatedNewAccountViewModel viewModel) {
        viewModel.oldEmail = this.oldEmail;
        viewModel.newEmail = this.newEmail;
    }

    /**
     * Sets the {@code oldEmail} NavParam.
     * @param oldEmail The {@code oldEmail} to use as NavParam.
     */
    public CreatedNewAccountParams oldEmail(String oldEmail) {
        // Returns this so calls chain, e.g. create().oldEmail(a).newEmail(b).
        this.oldEmail = oldEmail;
        return this;
    }

    /**
     * Sets the {@code newEmail} NavParam.
     * @param newEmail The {@code newEmail} to use as NavParam.
     */
    public CreatedNewAccountParams newEmail(String newEmail) {
        this.newEmail = newEmail;
        return this;
    }

    /**
     * Retrieves the {@code oldEmail} NavParam.
     * @return The {@code oldEmail} NavParam.
     */
    public String oldEmail() {
        return this.oldEmail;
    }

    /**
     * Retrieves the {@code newEmail} NavParam.
     * @return The {@code newEmail} NavParam.
     */
    public String newEmail() {
        return this.newEmail;
    }

    // Writes a fresh Bundle each call. A null email is stored as null and read back as null.
    @Override
    public Bundle toBundle()
    {
        Bundle bundle = new Bundle();

        bundle.putString(Keys.OLD_EMAIL, oldEmail);
        bundle.putString(Keys.NEW_EMAIL, newEmail);

        return bundle;
    }
}
