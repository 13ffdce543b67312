/*
 * Receives the transfer URL from the service's JSON reply; Gson fills transfer_url by its field
 * name.
 */
package de.zendenia.tellero.app.avocando.model;

public class AvocandoResponse {
    private String transfer_url;

    public String getTransfer_url() {
        return transfer_url;
    }

    public void setTransfer_url(String transfer_url) {
        this.transfer_url = transfer_url;
    }
}
