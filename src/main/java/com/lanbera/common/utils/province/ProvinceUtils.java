/*
 * Turns bundled region data and free-form text into structured values, doing the work in the
 * background through blankj ThreadUtils and reporting through callbacks. loadProvinces reads
 * province.json into three index-aligned lists: provinces, city names and area names. parseAddress
 * reads city.json and cleans and splits the input. It then separates phone digits stuck to other
 * text, regroups the pieces into name, address and phone, and matches province, city and county by
 * growing prefixes to fill a SmartObj. normalizeText and findPhoneIndex are helpers that
 * parseAddress calls at several stages.
 */
package com.lanbera.common.utils.province;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.lanbera.common.entity.LocalBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

public class ProvinceUtils {

    /**
     * Returns the start offset of the last phone-like match in str, or -1 when nothing matches;
     * callers split tokens at that offset. For "ab13800000000" the third alternative, a 1 followed
     * by ten digits, matches at 2, so the result is 2.
     */
    private static int findPhoneIndex(String str) {
        int sumNum = -1;
        String patter = "(86-[1][0-9]{10}) | (86[1][0-9]{10})|([1][0-9]{10})";
        //绑定模式和匹配内容
        Matcher m = Pattern.compile(patter).matcher(str);
        // Each find overwrites sumNum, so when one string holds two numbers the later one's offset
        // wins.
        while (m.find()) {
            sumNum = m.start();
            Log.i("ysl", "findPhonePostion==" + m.group(0) + "|||" + m.start());
        }
        return sumNum;
    }

    /**
     * Collapses dash-separated digit groups, then passes the text through
     * ConverUtils.replaceByRegex with a class of ASCII and full-width punctuation and a space as
     * replacement, so punctuation can act as a separator for the later whitespace split. It is
     * called on the whole input, on each token while splitting, and again on each token before
     * phone checks.
     */
    private static String normalizeText(String str) {
        Log.i("ysl", "s 处理前===" + str);
        String s = str;
        // Three, four and four digits joined by hyphens are rejoined, so "138-0000-0000" becomes
        // "13800000000" and can be matched as one phone.
        Pattern pattern = Pattern.compile("(\\d{3})\\-(\\d{4})\\-(\\d{4})$*");
        Matcher matcher = pattern.matcher(s);
        s = matcher.replaceAll("$1$2$3");
        Log.i("ysl", "s 处理中===" + s);
        String result = "";
        // Builds the result one character at a time and reapplies the punctuation replacement to
        // the whole accumulated text after each append.
        for (int i = 0; i < s.length(); i++) {
            result += s.substring(i, i + 1);
            //中文标点符号
            result = ConverUtils.replaceByRegex(result, "[`~!@#$^&*()=|{}':;',\\[\\].<>/?~！@#￥……&*（）——|{}【】‘；：”“’。，、？-]", " ");
        }
        result = ConverUtils.replaceByRegex(result, "/[\\r\\n]/g", "");
        Log.i("ysl", "s 处理后===" + result);
        return result;
    }

    /**
     * Loads province.json from assets on an IO thread and hands callBack three lists whose indexes
     * line up. Entry i of the second list holds the city names of province i, and entry [i][j] of
     * the third holds the area names of city j in that province. Nothing is returned; results
     * arrive only through the callback, and a null callBack drops them.
     */
    public static void loadProvinces(Context context, ProvinceCallBack callBack) {
        final List<LocalBean> options1Items = new ArrayList<>();//省
        final ArrayList<List<String>> options2Items = new ArrayList<>();//是List<list<>> 集合数据里包含集合的方式
        final ArrayList<List<List<String>>> options3Items = new ArrayList<>();//区
        // ThreadUtils runs doInBackground on its IO pool; the three lists are filled there and
        // read only in onSuccess, which follows doInBackground's return.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                StringBuilder stringBuilder = new StringBuilder();
                AssetManager assetManager = context.getAssets();
                BufferedReader bf = null;
                try {
                    bf = new BufferedReader(new InputStreamReader(
                            assetManager.open("province.json")));
                    String line;
                    while ((line = bf.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                    // The file is read line by line with line breaks dropped, then parsed as one
                    // JSON array. Each element is turned back into a string and bound to LocalBean
                    // with Gson, so the org.json parse only splits the array.
                    JSONArray jsonArray = new JSONArray(stringBuilder.toString());
                    Gson gson = new Gson();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        LocalBean localBean = gson.fromJson(jsonArray.optJSONObject(i).toString(), LocalBean.class);
                        options1Items.add(localBean);
                    }
                    for (int i = 0; i < options1Items.size(); i++) {//遍历省份
                        ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                        ArrayList<List<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
                        for (int j = 0; j < options1Items.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                            CityList.add(options1Items.get(i).getCityList().get(j).getName());//添加城市
                            ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                            // A city without areas still gets a one-element list holding an empty
                            // string. This gives every city index j an area list, so the third
                            // level never has a gap that would misalign it with the city names.
                            if (options1Items.get(i).getCityList().get(j).getArea() == null
                                    || options1Items.get(i).getCityList().get(j).getArea().size() == 0) {
                                City_AreaList.add("");
                            } else {
                                City_AreaList.addAll(options1Items.get(i).getCityList().get(j).getArea());
                            }
                            Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                        }
                        options2Items.add(CityList);
                        options3Items.add(Province_AreaList);
                    }
                } catch (IOException e) {
                    // On a read or JSON error the stack trace is printed and whatever was already
                    // added stays in the lists; onSuccess still reports them, possibly empty.
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(Void result) {
                if (callBack != null) {
                    callBack.onProvincesLoaded(options1Items, options2Items, options3Items);
                }
            }
        });
    }

    /**
     * Parses free-form text holding a name, an address and a phone number into a SmartObj, which
     * is handed to callBack after the background work. The order matters: the text is cleaned and
     * split, and glued phone digits are cut loose. Tokens are regrouped when there are more than
     * three, and each token is then classified. The first long-enough token seen before any
     * province is known decides the province, city and county. Every prefix test scans the whole
     * data list, so cost grows with token length times region count.
     */
    public static void parseAddress(Context context, String address, SmartDistinguishAddressCallBack callBack) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<SmartObj>() {
            @Override
            public SmartObj doInBackground() throws Throwable {

                SmartObj smartObj = new SmartObj();

                // Region data is parsed fresh with fastjson from city.json on every call, so state
                // written into City objects below does not carry over between calls. If reading or
                // parsing fails the list stays empty, no region matches, and tokens fall through
                // to the name or address fallback.
                ArrayList<City> data = new ArrayList<>();
                try {
                    String city = ConverUtils.readText(context.getAssets().open("city.json"));
                    data.addAll(JSON.parseArray(city, City.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.i("ysl", "data size===" + data.size());
                String text = address;
                text = normalizeText(text);

                Log.i("ysl", "text===" + text);

                // Whitespace, including spaces that normalizeText put in place of punctuation,
                // separates the tokens.
                String[] textArr = text.split("\\s+");

                // Copied into an ArrayList because the splitting loop inserts elements, which the
                // fixed-size Arrays.asList view rejects.
                List<String> textList = new ArrayList<>(Arrays.asList(textArr));
                if (!textList.isEmpty()) {
                    Log.i("ysl", "textArr===" + textList.size() + "|" + textList);
                    //处理粘黏在一起的数据
                    for (int i = 0; i < textList.size(); i++) {
                        // Cuts phone digits loose from neighbouring text. textList grows during
                        // the loop and size() is re-read on each pass, so inserted pieces are
                        // visited too. For "ab13800000000cd" the first pass stores "ab" and
                        // inserts "13800000000cd". The next pass finds the phone at offset 0 and,
                        // since that piece is 13 characters long, splits it into "13800000000" and
                        // "cd".
                        String str = textList.get(i);
                        str = normalizeText(str);
                        int matchIndex = findPhoneIndex(str);
                        // The token becomes its normalized text before the phone offset, and
                        // everything from the offset onward becomes a new token right after it.
                        if (matchIndex > 0) {
                            String substr = str.substring(0, matchIndex);
                            textList.set(i, substr);
                            String substr2 = str.substring(matchIndex);
                            textList.add(i + 1, substr2);
                        }
                        // A token that starts with a match keeps exactly its first 11 characters,
                        // the length of a bare mobile number, and the rest becomes the next token;
                        // a token of 11 characters or fewer is left untouched.
                        if (matchIndex == 0) {
                            //从0位置提取 11位
                            if (str.length() > 11) {
                                textList.set(i, str.substring(0, 11));
                                textList.add(i + 1, str.substring(11));
                            }
                        }
                    }
                    // With more than three tokens the list is regrouped around the phone position;
                    // three or fewer tokens go straight to classification.
                    if (textList.size() > 3) {
                        // Stays 0 when no token passes ConverUtils.isValidPhone, so such input is
                        // handled as if the phone came first and token 0 is kept in the phone
                        // slot.
                        int phoneIndex = 0;
                        //遍历 获取手机号码存在的位置
                        for (int i = 0; i < textList.size(); i++) {
                            String str = textList.get(i);
                            str = normalizeText(str);
                            Log.i("ysl", "初次容错过滤i====" + i + " | " + str);
                            // Only the first accepted token fixes phoneIndex, because the loop
                            // breaks on it; later phone-like tokens do not affect grouping.
                            boolean validPhone = ConverUtils.isValidPhone(str);
                            if (validPhone) {
                                phoneIndex = i;
                                Log.i("ysl", "识别到号码位置===" + i + "|" + str);
                                break;
                            }
                        }
                        /*名字+地址+手机号码*/
                        List<String> handDataList = new ArrayList<>();
                        // Phone first: the output starts with the phone, then holds the name and
                        // the joined address in an order set by where an address is detected.
                        if (phoneIndex == 0) {
                            //手机号码在开头
                            //地址+姓名 or 姓名+地址
                            handDataList.add(textList.get(0));
                            String strAddress = "";
                            int adressIndex = -1;
                            // Scans the tokens after the phone. Until a match is found, each token
                            // of at least two characters is tested by its first two characters,
                            // first against province names and then against city names. A province
                            // hit counts only at i == 1, while a city hit may set adressIndex to
                            // any later i.
                            for (int i = 1; i < textList.size(); i++) {
                                String str = textList.get(i);
                                if (str.length() >= 2 && adressIndex == -1) {
                                    String matchStr = str.subSequence(0, 2).toString();
                                    Log.i("ysl", "手机号在开头位置str==>" + i + "|str:" + str + " |matchStr:" + matchStr);
                                    /*省市区 匹配*/
                                    //省
                                    for (City city : data) {
                                        String provinceName = city.getProvinceName();
                                        if (provinceName.indexOf(matchStr) != -1 && i == 1) {
                                            adressIndex = i;
                                            break;
                                        }
                                    }

                                    //市
                                    if (adressIndex == -1) {
                                        for (City city : data) {
                                            for (City.CitiesBean citiesBean : city.getCities()) {
                                                String areaName = citiesBean.getAreaName();
                                                if (areaName.indexOf(matchStr) != -1) {
                                                    adressIndex = i;
                                                    break;
                                                }
                                            }
                                            if (adressIndex != -1) {
                                                break;
                                            }
                                        }
                                    }
                                }

                                //按 开头的下标分配
                                if (adressIndex == 1) {
                                    /*地址在第一位*/
                                    if (i < textList.size() - 1) {
                                        // Address directly after the phone: tokens from 1 up to
                                        // but not including the last are joined as the address,
                                        // leaving the last token as the name.
                                        strAddress += str;
                                    }
                                } else {
                                    /*地址在第二位*/
                                    if (i > 1) {
                                        // Otherwise token 1 is treated as the name and every token
                                        // after it is joined as the address; this branch also
                                        // covers input where nothing matched.
                                        strAddress += str;
                                    }
                                }
                            }

                            // Example with [phone, A, B, C] where only B's first two characters
                            // occur in a city name: adressIndex becomes 2, so the result is
                            // [phone, A, BC]. Had A matched a province, adressIndex would be 1 and
                            // the result [phone, AB, C].
                            if (adressIndex == 1) {
                                //地址+姓名
                                handDataList.add(strAddress);
                                handDataList.add(textList.get(textList.size() - 1));
                            } else {
                                //姓名+地址
                                handDataList.add(textList.get(1));
                                handDataList.add(strAddress);
                            }
                        } else if (phoneIndex == 1) {
                            // Phone second: token 0 and the phone are kept, and all later tokens
                            // are concatenated with no separator into a third entry.
                            handDataList.add(textList.get(0));
                            handDataList.add(textList.get(1));

                            String strName = "";
                            for (int i = 2; i < textList.size(); i++) {
                                strName += textList.get(i);
                            }
                            handDataList.add(strName);
                        } else if (phoneIndex == textList.size() - 1) {
                            //手机号码在结尾
                            String strName = "";
                            // Phone last: the same two-character detection runs over the tokens
                            // before the phone, here without a position limit on the province
                            // test. The result is three entries ending with the phone.
                            int adressIndex = -1;
                            for (int i = 0; i < textList.size() - 1; i++) {
                                String str = textList.get(i);
                                if (str.length() >= 2 && adressIndex == -1) {
                                    String matchStr = str.subSequence(0, 2).toString();
                                    Log.i("ysl", "手机号在开头位置str==>" + i + "|str:" + str + " |matchStr:" + matchStr);
                                    /*省市区 匹配*/
                                    //省
                                    for (City city : data) {
                                        String provinceName = city.getProvinceName();
                                        if (provinceName.indexOf(matchStr) != -1) {
                                            adressIndex = i;
                                            break;
                                        }
                                    }

                                    //市
                                    if (adressIndex == -1) {
                                        for (City city : data) {
                                            for (City.CitiesBean citiesBean : city.getCities()) {
                                                String areaName = citiesBean.getAreaName();
                                                if (areaName.indexOf(matchStr) != -1) {
                                                    adressIndex = i;
                                                    break;
                                                }
                                            }
                                            if (adressIndex != -1) {
                                                break;
                                            }
                                        }
                                    }
                                }

                                //按 开头的下标分配
                                if (adressIndex == 0) {
                                    /*地址在第一位*/
                                    if (i < textList.size() - 2) {
                                        // Region found in token 0: tokens 0 through size-3 are
                                        // joined, so the token just before the phone stays on its
                                        // own.
                                        strName += str;
                                    }
                                } else {
                                    /*地址在第二位*/
                                    if (i > 0 && i < textList.size() - 1) {
                                        // Otherwise tokens 1 through size-2 are joined and token 0
                                        // stands alone; this covers both a later match and no
                                        // match.
                                        strName += str;
                                    }
                                }
                            }

                            // For [A, B, C, phone] with A matching a region the result is [AB, C,
                            // phone]; when A matches nothing it is [A, BC, phone].
                            if (adressIndex == 0) {
                                handDataList.add(strName);
                                handDataList.add(textList.get(textList.size() - 2));
                            } else {
                                handDataList.add(textList.get(0));
                                handDataList.add(strName);
                            }
                            handDataList.add(textList.get(textList.size() - 1));
                        }

                        // The regrouped entries replace the tokens for the classification pass
                        // below.
                        textList.clear();
                        textList.addAll(handDataList);
                    }

                    Log.i("ysl", "handDataList===" + textList.size());

                    // Classifies each remaining token in order. A token accepted as a phone always
                    // goes to phone. Once a province is known, every later non-phone token
                    // overwrites name, so when there are several the last one wins. Before that,
                    // tokens of four or more characters run the province, city and county passes.
                    for (int i = 0; i < textList.size(); i++) {
                        String str = textList.get(i);
                        str = normalizeText(str);//找手机号
                        Log.i("ysl", "i====" + i + " | " + str);
                        boolean validPhone = ConverUtils.isValidPhone(str);
                        if (validPhone) {
                            smartObj.setPhone(str);
                            Log.i("ysl", "phone===" + str);
                        } else {
                            /*
                             * 已识别出省份后 其余内容作为姓名
                             * */
                            if (!ConverUtils.isNullOrEmpty(smartObj.getProvince())) {
                                //姓名
                                smartObj.setName(str);
                                Log.i("ysl", "name====" + str);
                            } else {
                                // Tokens shorter than four characters skip region matching and
                                // reach the fallback below, which stores them as the name while no
                                // province is known.
                                if (str.length() >= 4) {
                                    /*匹配省*/
                                    List<City> provinceList = new ArrayList<>();
                                    // Every prefix str[0..j] is tested against every province
                                    // name, and a province is added once for each prefix it
                                    // contains, so a longer shared prefix adds it more times.
                                    for (int j = 0; j < str.length(); j++) {
                                        int i2 = j + 1;
                                        if (i2 <= str.length()) {
                                            String strProvinceKey = str.subSequence(0, i2).toString();
                                            Log.i("ysl", "省匹配==" + j + "| " + strProvinceKey);
                                            for (City city : data) {
                                                String provinceName = city.getProvinceName();
                                                if (provinceName.indexOf(strProvinceKey) != -1) {
                                                    // matchValue2 is stored on the City object from
                                                    // data. A contained prefix implies that every
                                                    // shorter prefix is contained too, so the last value
                                                    // written is the longest prefix of str found in that
                                                    // province name.
                                                    city.setMatchValue2(strProvinceKey);
                                                    Log.i("ysl", "初略省匹配===" + provinceName);
                                                    provinceList.add(city);
                                                }
                                            }
                                        }
                                    }

                                    Log.i("ysl", "累积省匹配成功的数量==" + provinceList.size());
                                    // All entries for one province are the same City object, so
                                    // its index is reset and then raised once per occurrence. It
                                    // ends at the number of prefixes it contained, which equals
                                    // the length of its longest match, and the matchValue2
                                    // comparison sees equal values. Example: if str's first three
                                    // characters occur in one province name and only its first
                                    // character in another, the first ends with index 3 and the
                                    // second with 1.
                                    for (City city : provinceList) {
                                        city.index = 0;
                                        for (City city2 : provinceList) {
                                            if (city.getProvinceName().equals(city2.getProvinceName())) {
                                                city2.index += 1;
                                                //此省匹配多次  用更长的匹配文本替代
                                                if (city.getMatchValue2().length() > city2.getMatchValue2().length()) {
                                                    city2.setMatchValue2(city.getMatchValue2());
                                                }
                                            }
                                        }
                                    }
                                    if (!provinceList.isEmpty()) {
                                        // The sort is ascending by index and Collections.sort is
                                        // stable, so among equal counts the province added last
                                        // ends at the tail and is chosen.
                                        Collections.sort(provinceList, new Comparator<City>() {
                                            @Override
                                            public int compare(City o1, City o2) {
                                                return o1.index - o2.index;
                                            }
                                        });
                                        // The highest count wins; its name goes to province and
                                        // its id to SmartObj.city.
                                        City city = provinceList.get(provinceList.size() - 1);
                                        String provinceName = city.getProvinceName();
                                        String provinceId = city.getProvinceId();
                                        smartObj.setProvince(provinceName);
                                        smartObj.setCity(provinceId);
                                        Log.i("ysl", "【province】===" + provinceName + "|" + provinceId);
                                        //移除省份提取之后的地址数据
                                        str = str.replaceFirst(city.getMatchValue2(), "");
                                        if (!TextUtils.isEmpty(str)) {
                                            //以市开头时把匹配到的省名补回
                                            if (str.startsWith("市")) {
                                                str = city.getMatchValue2() + str;
                                            }
                                        }
                                        Log.i("ysl", "address去除省以后====" + str);
                                    }

                                    /*匹配市*/
                                    List<SmartObj> cityList = new ArrayList<>();
                                    String province = smartObj.getCity();
                                    // province1 holds the province name chosen above, or null when
                                    // none matched; it drives the key stripping and the
                                    // municipality test for every prefix.
                                    String province1 = smartObj.getProvince();

                                    for (int j = 0; j < str.length(); j++) {
                                        int k = j + 1;
                                        if (k <= str.length()) {

                                            String strKey = str.subSequence(0, k).toString();

                                            Log.i("ysl", "市匹配==" + province1 + "|" + j + "| " + strKey);
                                            if (!TextUtils.isEmpty(province1)) {
                                                // The province name is cut from each key so a city
                                                // key does not repeat it; for a municipality, a
                                                // prefix equal to that name becomes empty.
                                                strKey = strKey.replaceFirst(province1, "");
                                            }
                                            // For the four listed municipalities matching goes one
                                            // level down. Only a province whose first city entry
                                            // is named exactly like province1 is searched, and the
                                            // key is compared with that city's county names.
                                            if ("北京市".equals(province1)
                                                    || "天津市".equals(province1)
                                                    || "上海市".equals(province1)
                                                    || "重庆市".equals(province1)) {
                                                /*直辖市*/
                                                for (City city : data) {
                                                    //只比对该省的第一个市
                                                    Iterator<City.CitiesBean> iterator = city.getCities().iterator();
                                                    if (iterator.hasNext()) {
                                                        City.CitiesBean citiesBean = iterator.next();
                                                        if (province1.equals(citiesBean.getAreaName())) {
                                                            for (City.CitiesBean.CountiesBean countiesBean : citiesBean.getCounties()) {
                                                                // The empty key is skipped because indexOf("")
                                                                // returns 0, which would otherwise make every county
                                                                // a candidate.
                                                                if (TextUtils.isEmpty(strKey)) {
                                                                    continue;
                                                                }
                                                                if (countiesBean.getAreaName().indexOf(strKey) != -1) {
                                                                    Log.i("ysl", "getAreaName==>" + countiesBean.getAreaName() + "|" + strKey);
                                                                    SmartObj smartObj1 = new SmartObj();
                                                                    smartObj1.setCountyName(countiesBean.getAreaName());
                                                                    smartObj1.setCountyId(countiesBean.getAreaId());

                                                                    smartObj1.setCityName(citiesBean.getAreaName());
                                                                    smartObj1.setCityId(citiesBean.getAreaId());

                                                                    // The match text is the province name rather than
                                                                    // the key, so the later removal strips the
                                                                    // municipality name from str.
                                                                    smartObj1.setMatchText(province1);

                                                                    smartObj1.setProvince(city.getProvinceName());
                                                                    smartObj1.setCity(city.getProvinceId());
                                                                    cityList.add(smartObj1);
                                                                }

                                                            }
                                                        }
                                                    }
                                                }

                                            } else {
                                                // Elsewhere every city of every province whose name
                                                // contains the key becomes a candidate, with the key
                                                // as match text; county fields stay unset here.
                                                for (City city : data) {
                                                    for (City.CitiesBean citiesBean : city.getCities()) {
                                                        if (citiesBean.getAreaName().indexOf(strKey) != -1) {
                                                            SmartObj smartObj1 = new SmartObj();

                                                            smartObj1.setCityName(citiesBean.getAreaName());
                                                            smartObj1.setCityId(citiesBean.getAreaId());
                                                            smartObj1.setMatchText(strKey);
                                                            smartObj1.setProvince(city.getProvinceName());
                                                            smartObj1.setCity(city.getProvinceId());

                                                            cityList.add(smartObj1);
                                                        }
                                                    }
                                                }
                                            }


                                        }
                                    }

                                    Log.i("ysl", "累积市匹配成功的数量==" + cityList.size());
                                    // Candidates are separate objects, so counting works
                                    // differently from the province pass. For n candidates with
                                    // one city name, the resets and increments leave counts n,
                                    // n-1, ..., 1 in list order, which puts the highest count on
                                    // the first one. Each candidate also ends up with the longest
                                    // match text among those of its name.
                                    for (SmartObj city : cityList) {
                                        city.count = 0;
                                        for (SmartObj city2 : cityList) {
                                            if (city.getCityName().equals(city2.getCityName())) {
                                                city2.count += 1;
                                                //此市匹配多次  用更长的匹配文本替代
                                                if (city.getMatchText().length() > city2.getMatchText().length()) {
                                                    city2.setMatchText(city.getMatchText());
                                                }
                                            }
                                        }
                                    }
                                    if (!cityList.isEmpty()) {
                                        // After the stable ascending sort, the tail is the first
                                        // candidate of the most frequent city name; on a tie, the
                                        // name whose first candidate came later wins.
                                        Collections.sort(cityList, new Comparator<SmartObj>() {
                                            @Override
                                            public int compare(SmartObj o1, SmartObj o2) {
                                                return o1.count - o2.count;
                                            }
                                        });
                                        SmartObj smartObj1 = cityList.get(cityList.size() - 1);
                                        // City and county fields are copied as they are, so the
                                        // county stays null unless the municipality branch
                                        // produced this candidate.
                                        smartObj.setCityId(smartObj1.getCityId());
                                        smartObj.setCityName(smartObj1.getCityName());
                                        smartObj.setCountyId(smartObj1.getCountyId());
                                        smartObj.setCountyName(smartObj1.getCountyName());
                                        // The province is taken from the city only when the
                                        // province pass found none, so a province match is never
                                        // replaced here.
                                        if (ConverUtils.isNullOrEmpty(smartObj.getProvince()) &&
                                                !ConverUtils.isNullOrEmpty(smartObj1.getProvince())) {
                                            smartObj.setProvince(smartObj1.getProvince());
                                            smartObj.setCity(smartObj1.getCity());
                                        }
                                        Log.i("ysl", "【city】===" + smartObj.getCityName() + "|" + smartObj.getCityId());
                                        //移除市提取之后的地址数据
                                        str = str.replaceFirst(smartObj1.getMatchText(), "");
                                        Log.i("ysl", "address去除市以后====" + str);

                                    }

                                    /*匹配区*/
                                    List<SmartObj> areaList = new ArrayList<>();
                                    // Starting j at 1 makes every county key at least two
                                    // characters long; a remainder of one character yields no
                                    // keys.
                                    for (int j = 1; j < str.length(); j++) {
                                        int k = j + 1;
                                        if (k <= str.length()) {

                                            String strKey = str.subSequence(0, k).toString();

                                            Log.i("ysl", "区匹配==" + j + "| " + strKey);
                                            String province2 = smartObj.getProvince();
                                            /*匹配市区*/
                                            for (City city : data) {
                                                if ("北京市".equals(province2)
                                                        || "天津市".equals(province2)
                                                        || "上海市".equals(province2)
                                                        || "重庆市".equals(province2)) {
                                                    /*直辖市*/
                                                    if (!ConverUtils.isNullOrEmpty(smartObj.getCountyName())) {
                                                        // For a municipality that already has a county from
                                                        // the city pass, smartObj itself is added as the
                                                        // candidate, with its county name as match text,
                                                        // once per City in data and key. The county is not
                                                        // searched again.
                                                        SmartObj smartObj1 = smartObj;
                                                        smartObj1.setMatchText(smartObj1.getCountyName());
                                                        areaList.add(smartObj1);
                                                    }
                                                } else {

                                                    for (City.CitiesBean citiesBean : city.getCities()) {
                                                        for (City.CitiesBean.CountiesBean countiesBean : citiesBean.getCounties()) {
                                                            int i1 = countiesBean.getAreaName().indexOf(strKey);
                                                            if (i1 != -1) {
                                                                // Counties whose name contains the key are filtered
                                                                // by what is already known. With neither a province
                                                                // nor a city id, every such county qualifies. With a
                                                                // city id, the county id must share its first four
                                                                // characters with it. With only a province, its
                                                                // first three characters must equal those of the
                                                                // province id in SmartObj.city.
                                                                if (ConverUtils.isNullOrEmpty(smartObj.getProvince())) {
                                                                    if (ConverUtils.isNullOrEmpty(smartObj.getCityId())) {
                                                                        //市区都没有
                                                                        SmartObj smartObj1 = new SmartObj();
                                                                        smartObj1.setCountyName(countiesBean.getAreaName());
                                                                        smartObj1.setCountyId(countiesBean.getAreaId());

                                                                        smartObj1.setCityName(citiesBean.getAreaName());
                                                                        smartObj1.setCityId(citiesBean.getAreaId());

                                                                        smartObj1.setMatchText(strKey);

                                                                        smartObj1.setCity(city.getProvinceId());
                                                                        smartObj1.setProvince(city.getProvinceName());
                                                                        areaList.add(smartObj1);
                                                                    } else {
                                                                        //市区有一个
                                                                        Log.i("ysl", "areaId===" + countiesBean.getAreaId().substring(0, 4));
                                                                        if (countiesBean.getAreaId().substring(0, 4).equals(smartObj.getCityId().substring(0, 4))) {
                                                                            SmartObj smartObj1 = new SmartObj();
                                                                            smartObj1.setCountyName(countiesBean.getAreaName());
                                                                            smartObj1.setCountyId(countiesBean.getAreaId());

                                                                            smartObj1.setCityName(citiesBean.getAreaName());
                                                                            smartObj1.setCityId(citiesBean.getAreaId());

                                                                            smartObj1.setMatchText(strKey);

                                                                            smartObj1.setCity(city.getProvinceId());
                                                                            smartObj1.setProvince(city.getProvinceName());

                                                                            areaList.add(smartObj1);
                                                                        }
                                                                    }
                                                                } else {
                                                                    //市区有一个
                                                                    if (ConverUtils.isNullOrEmpty(smartObj.getCityId())) {
                                                                        if (countiesBean.getAreaId().substring(0, 3).equals(smartObj.getCity().substring(0, 3))) {
                                                                            //符合省下面的市区
                                                                            SmartObj smartObj1 = new SmartObj();
                                                                            smartObj1.setCountyName(countiesBean.getAreaName());
                                                                            smartObj1.setCountyId(countiesBean.getAreaId());

                                                                            smartObj1.setCityName(citiesBean.getAreaName());
                                                                            smartObj1.setCityId(citiesBean.getAreaId());

                                                                            smartObj1.setMatchText(strKey);

                                                                            smartObj1.setCity(city.getProvinceId());
                                                                            smartObj1.setProvince(city.getProvinceName());

                                                                            areaList.add(smartObj1);
                                                                        }
                                                                    } else {
                                                                        if (countiesBean.getAreaId().substring(0, 4).equals(smartObj.getCityId().substring(0, 4))) {
                                                                            SmartObj smartObj1 = new SmartObj();
                                                                            smartObj1.setCountyName(countiesBean.getAreaName());
                                                                            smartObj1.setCountyId(countiesBean.getAreaId());

                                                                            smartObj1.setCityName(citiesBean.getAreaName());
                                                                            smartObj1.setCityId(citiesBean.getAreaId());

                                                                            smartObj1.setMatchText(strKey);

                                                                            smartObj1.setCity(city.getProvinceId());
                                                                            smartObj1.setProvince(city.getProvinceName());

                                                                            areaList.add(smartObj1);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }

                                    Log.i("ysl", "累积市区配成功的数量==" + areaList.size());
                                    // Counting and match-text merging repeat the city pass but are
                                    // keyed on the candidate's city name, so the counts follow the
                                    // city that the counties belong to.
                                    for (SmartObj city : areaList) {
                                        city.count = 0;
                                        for (SmartObj city2 : areaList) {
                                            if (city.getCityName().equals(city2.getCityName())) {
                                                city2.count += 1;
                                                //匹配多次  用更长的匹配文本替代
                                                if (city.getMatchText().length() > city2.getMatchText().length()) {
                                                    city2.setMatchText(city.getMatchText());
                                                }
                                            }
                                        }
                                    }
                                    if (!areaList.isEmpty()) {
                                        Collections.sort(areaList, new Comparator<SmartObj>() {
                                            @Override
                                            public int compare(SmartObj o1, SmartObj o2) {
                                                return o1.count - o2.count;
                                            }
                                        });
                                        // The chosen county is copied, and province and city are
                                        // filled from it only when still empty, so earlier passes
                                        // take precedence.
                                        SmartObj smartObj1 = areaList.get(areaList.size() - 1);
                                        smartObj.setCountyId(smartObj1.getCountyId());
                                        smartObj.setCountyName(smartObj1.getCountyName());
                                        if (ConverUtils.isNullOrEmpty(smartObj.getProvince()) &&
                                                !ConverUtils.isNullOrEmpty(smartObj1.getProvince())) {
                                            smartObj.setProvince(smartObj1.getProvince());
                                            smartObj.setCity(smartObj1.getCity());
                                        }
                                        if(ConverUtils.isNullOrEmpty(smartObj.getCityName())&&
                                                !ConverUtils.isNullOrEmpty(smartObj1.getCityName())){
                                            smartObj.setCityName(smartObj1.getCityName());
                                            smartObj.setCityId(smartObj1.getCityId());
                                        }
                                        Log.i("ysl", "【area】===" + smartObj.getCountyName() + "|" + smartObj.getCountyName());

                                        //移除区提取之后的地址数据
                                        str = str.replaceFirst(smartObj1.getMatchText(), "");
                                        Log.i("ysl", "address去除区以后====" + str);

                                        // Whatever remains after removing the county's match text
                                        // is stored as the address, and continue skips the name
                                        // fallback for this token.
                                        smartObj.setAddress(str);
                                        Log.i("ysl", "addr=====" + str);
                                        continue;
                                    }
                                }

                                //姓名
                                if(ConverUtils.isNullOrEmpty(smartObj.getProvince())){
                                    // Fallback for when no county matched or the token was too
                                    // short: without a province the token is taken as the name,
                                    // otherwise as the address, overwriting any earlier value.
                                    smartObj.setName(str);
                                    Log.i("ysl", "name====" + str);
                                } else {
                                    smartObj.setAddress(str);
                                    Log.i("ysl", "addr=====" + str);
                                }

                            }
                        }
                    }
                }

                return smartObj;
            }

            @Override
            public void onSuccess(SmartObj result) {
                // doInBackground's only return is the SmartObj created at its start, so callBack
                // receives one even when no field was recognised.
                if (result != null) {
                    callBack.onResult(result);
                }
            }
        });
    }
}
