package com.iab.omid.library.smartcliptv.walking.async;

public class ClearStateTask extends StateTask
{
  public ClearStateTask(StateTask.StateProvider stateProvider)
  {
    super(stateProvider);
  }

  @Override
  protected String doInBackground(Object[] params)
  {
    // Passes null to the state provider. The result is always null.
    this.stateProvider.setState(null);
    return null;
  }
}
