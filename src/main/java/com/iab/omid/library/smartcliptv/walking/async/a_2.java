package com.iab.omid.library.smartcliptv.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class a_2 extends b_2
{
  protected final HashSet c;
  protected final JSONObject d;
  protected final long e;

  public a_2(b_2.b_3 paramDataSource, HashSet paramHashSet, JSONObject paramJSONObject, long paramLong)
  {
    super(paramDataSource);
    // Copies the set so that later changes by the caller do not affect this task.
    this.c = new HashSet(paramHashSet);
    this.d = paramJSONObject;
    this.e = paramLong;
  }
}
