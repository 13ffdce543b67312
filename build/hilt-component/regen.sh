#!/usr/bin/env bash
# Regenerates src/main/java/de/zendenia/tellero/app/DaggerCkApplication_HiltComponents_SingletonC.java
# from the current tree. Work dir: /tmp/start (the scripts expect it).
# Reads: the Kotlin classes' constructors, the modules' provide functions, the generated _Factory and
# _HiltModules files, the view models the screens request. Prints bindings that nothing provides.
set -e
K=$(cd "$(dirname "$0")" && pwd)
mkdir -p /tmp/start; cp "$K"/*.py /tmp/start/; cd /tmp/start
S=${START_ROOT:-/work/main/src/main/java}
OUT=/work/main/src/main/java
( cd $S; (grep -Rl "@Provides\|^object \w*Module\|^class \w*Module\|^internal object \w*Module\|^internal class \w*Module" --include=*Module.kt .; find -L . -path "*/di/*Module.kt"; find -L . -path "*/app/hilt/*Module.kt") \
  | sed 's|^\./||' | grep -v "app/inject/\|app/tracking/\|api/client/modules\|IApiCmsModule" | sort -u ) > modfiles
python3 kt.py >/dev/null; python3 graph.py >/dev/null; python3 res.py >/dev/null; python3 usedvms.py >/dev/null
( cat vmlist; printf '%s\n' org.obratra.TypedStore de.zendenia.tellero.app.hilt.CkActivityProvider \
  de.zendenia.tellero.app.redux.features.interfaces.IOAuthFeature de.zendenia.tellero.app.redux.common.Dispatcher \
  de.tellero.feature.widget.redux.IWidgetDispatcher de.tellero.foundation.logging.androidlogger.CkAndroidLogger \
  de.tellero.feature.widget.WidgetWorker ) > roots
# Where a module of app/hilt has a newer copy in app/hilt/{component,feature,foundation}, the copy is used.
SKIP=$(for m in WidgetModule CoroutineModule DevSettingsModule RecipeDetailModule ShopModule AdModule NavigationModule; do printf 'de.zendenia.tellero.app.hilt.%s,' $m; done)
python3 walk.py roots "${SKIP%,}"
python3 emit.py >/dev/null
cp DaggerCkApplication_HiltComponents_SingletonC.java $OUT/de/zendenia/tellero/app/
echo "written: $OUT/de/zendenia/tellero/app/DaggerCkApplication_HiltComponents_SingletonC.java"
