package de.zendenia.tellero.app.views.dialog.pro;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.pro.ProSalePromoInfo;

public final class ProSalePromoParams extends NavParams implements NavParams.Injector<ProSalePromoViewModel> {
  private ProSalePromoInfo promoInfo;

  /**
   * Create ProSalePromoParams instance with given arguments.
   */
  public ProSalePromoParams(Bundle args) {
    // The key must match toBundle. If the key is missing, promoInfo stays null.
    promoInfo = (ProSalePromoInfo)args.getSerializable("promoInfo");
  }

  /**
   * Create ProSalePromoParams instance and initialize arguments lazily.
   */
  public ProSalePromoParams() {
  }

  /**
   * Create new ProSalePromoParams instance from the given arguments.
   */
  public static ProSalePromoParams from(Bundle args) {
    return new ProSalePromoParams(args);
  }

  /**
   * Create new ProSalePromoParams instance.
   */
  public static ProSalePromoParams create() {
    return new ProSalePromoParams();
  }

  /**
   * All initialized params will be injected in the given viewModel.
   */
  @Override
  public void inject(ProSalePromoViewModel viewModel) {
    // Copies the field even when it is null, which overwrites any value already in the view model.
    viewModel.promoInfo = promoInfo;
  }

  /**
   * @param promoInfo required Serializable For {ProSalePromoInfo}
   */
  public ProSalePromoParams promoInfo(ProSalePromoInfo promoInfo) {
    this.promoInfo = promoInfo;
    return this;
  }

  public ProSalePromoInfo promoInfo() {
    return promoInfo;
  }

  @Override
  public Bundle toBundle() {
    Bundle args = new Bundle();
    // Stored as Serializable, so the promo info travels through the bundle in serialized form.
    args.putSerializable("promoInfo", promoInfo);
    return args;
  }
}
