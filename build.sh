set -e
mvn -q test-compile
M=~/.m2/repository
V=14-robolectric-10818077
cd target
# the monitor AAR's classes
jar xf $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
(cd test-classes && jar xf ../classes.jar)
# ids as R.java holds them
awk -F'[ ;]+' '/class/{t=$6}/=/{print "com.lorbelix.geography102368:"t"/"$5"="$7}' ../src/main/java/*/*/*/R.java >ids
aapt2 compile --dir ../res -o res.zip
aapt2 link -o app.ap_ --manifest ../AndroidManifest.xml --stable-ids ids -I $M/org/robolectric/android-all/$V/android-all-$V.jar res.zip
cd ..
mvn -q test
